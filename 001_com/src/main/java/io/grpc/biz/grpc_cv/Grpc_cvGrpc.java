/*
 * Defines the client and server bindings for the gRPC service biz_grpc.proto.Grpc_cv, whose single
 * unary method do_cv takes a JsonRequest and returns a JsonReply. Both the method descriptor and
 * the service descriptor are built lazily, once, under a lock on this class, and they are cached
 * in volatile fields. The three client stubs (async, blocking and future) all open their calls
 * through getDoCvMethod. On the server, a subclass of Grpc_cvImplBase overrides doCv. Its
 * bindService routes incoming calls through MethodHandlers, which uses METHODID_DO_CV to pick
 * doCv.
 */
package io.grpc.biz.grpc_cv;

import biz_grpc.proto.Message.JsonReply;
import biz_grpc.proto.Message.JsonRequest;

public final class Grpc_cvGrpc {

  private Grpc_cvGrpc() {}

  public static final String SERVICE_NAME = "biz_grpc.proto.Grpc_cv";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<JsonRequest,
      JsonReply> getDoCvMethod;

  /**
   * Uses double-checked locking: the first reader builds the descriptor, and later readers return
   * the cached one without locking. Its full name resolves to "biz_grpc.proto.Grpc_cv/do_cv".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "do_cv",
      requestType = JsonRequest.class,
      responseType = JsonReply.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<JsonRequest,
      JsonReply> getDoCvMethod() {
    io.grpc.MethodDescriptor<JsonRequest, JsonReply> getDoCvMethod;
    if ((getDoCvMethod = Grpc_cvGrpc.getDoCvMethod) == null) {
      synchronized (Grpc_cvGrpc.class) {
        // The second check under the lock stops two racing threads from each publishing their own
        // descriptor.
        if ((getDoCvMethod = Grpc_cvGrpc.getDoCvMethod) == null) {
          // The marshallers serialize and parse messages through the protobuf default instances.
          // The schema supplier resolves the proto method descriptor only when it is asked for.
          Grpc_cvGrpc.getDoCvMethod = getDoCvMethod =
              io.grpc.MethodDescriptor.<JsonRequest, JsonReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "biz_grpc.proto.Grpc_cv", "do_cv"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  JsonRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  JsonReply.getDefaultInstance()))
              .setSchemaDescriptor(new Grpc_cvMethodDescriptorSupplier("do_cv"))
              .build();
        }
      }
    }
    return getDoCvMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static Grpc_cvStub newStub(io.grpc.Channel channel) {
    return new Grpc_cvStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static Grpc_cvBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new Grpc_cvBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static Grpc_cvFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new Grpc_cvFutureStub(channel);
  }

  public static abstract class Grpc_cvImplBase implements io.grpc.BindableService {

    /**
     * Unless a subclass overrides this, each call gets an UNIMPLEMENTED status.
     */
    public void doCv(JsonRequest request,
        io.grpc.stub.StreamObserver<JsonReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDoCvMethod(), responseObserver);
    }

    /**
     * This method is final so every subclass registers doCv the same way. The method descriptor
     * must belong to the service descriptor used here.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getDoCvMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                JsonRequest,
                JsonReply>(
                  this, METHODID_DO_CV)))
          .build();
    }
  }

  public static final class Grpc_cvStub extends io.grpc.stub.AbstractStub<Grpc_cvStub> {
    private Grpc_cvStub(io.grpc.Channel channel) {
      super(channel);
    }

    private Grpc_cvStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from its with... methods, such as a deadline setter, to return a
     * copy that carries the new call options.
     */
    @Override
    protected Grpc_cvStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new Grpc_cvStub(channel, callOptions);
    }

    public void doCv(JsonRequest request,
        io.grpc.stub.StreamObserver<JsonReply> responseObserver) {
      // Returns at once, and the reply or error arrives later on responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDoCvMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class Grpc_cvBlockingStub extends io.grpc.stub.AbstractStub<Grpc_cvBlockingStub> {
    private Grpc_cvBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private Grpc_cvBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected Grpc_cvBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new Grpc_cvBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives, and throws StatusRuntimeException if the
     * call ends with a non-OK status.
     */
    public JsonReply doCv(JsonRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDoCvMethod(), getCallOptions(), request);
    }
  }

  public static final class Grpc_cvFutureStub extends io.grpc.stub.AbstractStub<Grpc_cvFutureStub> {
    private Grpc_cvFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private Grpc_cvFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected Grpc_cvFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new Grpc_cvFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<JsonReply> doCv(
        JsonRequest request) {
      // The returned future completes with the reply or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDoCvMethod(), getCallOptions()), request);
    }
  }

  /**
   * The id passed to MethodHandlers in bindService, and it must match the case label in invoke.
   */
  private static final int METHODID_DO_CV = 0;

  /**
   * Adapts a Grpc_cvImplBase to the server-call interfaces and dispatches by methodId.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final Grpc_cvImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(Grpc_cvImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_DO_CV:
          // The casts hold because bindService pairs this id only with the do_cv descriptor, whose
          // types are JsonRequest and JsonReply.
          serviceImpl.doCv((JsonRequest) request,
              (io.grpc.stub.StreamObserver<JsonReply>) responseObserver);
          break;
        default:
          // Any id without a case here means the registration and the dispatch do not match.
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This switch has no case, so any call reaching it throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives gRPC reflection access to the proto file descriptor that CvProto holds.
   */
  private static abstract class Grpc_cvBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    Grpc_cvBaseDescriptorSupplier() {}

    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return CvProto.getDescriptor();
    }

    @Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The lookup uses the simple name Grpc_cv, and protobuf returns null if the file declares no
      // such service.
      return getFileDescriptor().findServiceByName("Grpc_cv");
    }
  }

  private static final class Grpc_cvFileDescriptorSupplier
      extends Grpc_cvBaseDescriptorSupplier {
    Grpc_cvFileDescriptorSupplier() {}
  }

  private static final class Grpc_cvMethodDescriptorSupplier
      extends Grpc_cvBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    /**
     * methodName must equal the proto method name, for example "do_cv", or findMethodByName finds
     * nothing.
     */
    Grpc_cvMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same lazy, once-only build as getDoCvMethod. Calling getDoCvMethod while holding the
   * class lock is fine because Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (Grpc_cvGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new Grpc_cvFileDescriptorSupplier())
              .addMethod(getDoCvMethod())
              .build();
        }
      }
    }
    return result;
  }
}
